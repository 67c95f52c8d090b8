/*
 * Blur settings: integer constants name the blur modes and implementation schemes, and a new
 * instance defaults to sampleFactor 5, radius 20, stack mode and the native scheme. All fields are
 * public and mutable.
 */
package com.drarinex.core.image.glide;

public class BlurConfig {

	/**
	 * 普通模糊
	 */
	public static final int MODE_BOX = 0;
	/**
	 * 高斯模糊
	 */
	public static final int MODE_GAUSSIAN = 1;
	/**
	 * 堆栈模糊
	 */
	public static final int MODE_STACK = 2;

	/**
	 * 渲染脚本
	 */
	public static final int SCHEME_RENDER_SCRIPT = 1;
	/**
	 * OpenGL
	 */
	public static final int SCHEME_OPENGL = 2;
	/**
	 * 原生
	 */
	public static final int SCHEME_NATIVE = 3;
	/**
	 * Java
	 */
	public static final int SCHEME_JAVA = 4;

	/**
	 * 缩放图片
	 */
	public float sampleFactor = 5;

	/**
	 * 模糊半径
	 */
	public int radius = 20;

	/**
	 * 模糊模式
	 */
	public int mode = MODE_STACK;

	/**
	 * 模糊实现方案
	 */
	public int scheme = SCHEME_NATIVE;
}

/*
 * Declares a type without fields or methods, so it holds no data.
 */
package com.drarinex.ljyh.bean;

public class ZanResult {
}

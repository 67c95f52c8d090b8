package com.drarinex.ljyh.bean;

/**
 * The bill detail screen reads nothing from the answer; only its success is checked.
 */
public class DealDetailInfoBean {
}

/*
 * Fieldless model; mapping JSON onto it keeps nothing but the instance.
 */
package com.drarinex.ljyh.bean;

public class FollowResult {
}

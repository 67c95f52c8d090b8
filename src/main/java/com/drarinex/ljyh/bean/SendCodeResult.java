/*
 * Has no fields or methods, so an instance carries nothing but its type.
 */
package com.drarinex.ljyh.bean;

public class SendCodeResult {
}

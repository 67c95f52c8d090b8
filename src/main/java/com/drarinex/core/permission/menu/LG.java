package com.drarinex.core.permission.menu;

/**
 * The app's details screen holds the permission switches here.
 */
public class LG extends Default {
}

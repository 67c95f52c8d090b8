/*
 * Declares one method that receives a HomeFragment for member injection.
 */
package com.drarinex.ljyh.fragment;

public interface HomeFragment_GeneratedInjector {

    void injectHomeFragment(HomeFragment homeFragment);
}

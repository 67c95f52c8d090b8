/*
 * Declares one method that receives a HomeCommonFragment for member injection.
 */
package com.drarinex.ljyh.fragment;

public interface HomeCommonFragment_GeneratedInjector {

    void injectHomeCommonFragment(HomeCommonFragment homeCommonFragment);
}

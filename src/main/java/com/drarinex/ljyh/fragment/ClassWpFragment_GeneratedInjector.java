/*
 * Declares one method that receives a ClassWpFragment for member injection.
 */
package com.drarinex.ljyh.fragment;

public interface ClassWpFragment_GeneratedInjector {

    void injectClassWpFragment(ClassWpFragment classWpFragment);
}

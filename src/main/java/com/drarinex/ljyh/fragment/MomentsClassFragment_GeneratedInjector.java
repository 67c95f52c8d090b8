/*
 * Declares one method that receives a MomentsClassFragment for member injection.
 */
package com.drarinex.ljyh.fragment;

public interface MomentsClassFragment_GeneratedInjector {

    void injectMomentsClassFragment(MomentsClassFragment momentsClassFragment);
}

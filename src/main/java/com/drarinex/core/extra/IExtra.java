/*
 * Contract for receiving one untyped object through getExtra.
 */
package com.drarinex.core.extra;

public interface IExtra {
	
	void getExtra(Object obj);
}

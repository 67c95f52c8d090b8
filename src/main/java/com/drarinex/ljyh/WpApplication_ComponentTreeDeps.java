/*
 * An empty final class for the WpApplication component tree; it declares no members.
 */
package com.drarinex.ljyh;

public final class WpApplication_ComponentTreeDeps {}

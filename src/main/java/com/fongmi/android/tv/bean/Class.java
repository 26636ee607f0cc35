/*
 * An empty bean type: it declares no fields or methods.
 */
package com.fongmi.android.tv.bean;

public final class Class {
}

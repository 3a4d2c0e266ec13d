/*
 * Empty abstract type whose only shown use is AdManager's private admobappopenad field.
 */
package com.vallera.cannondefense.colormanwar;

public abstract class AppOpenAdHolder {
}

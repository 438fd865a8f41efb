// Stand-in for the component runtime: what every component is.
package com.google.appinventor.components.runtime;

/**
 * Empty here; App Inventor's Component declares constants and methods.
 */
public interface Component {
}

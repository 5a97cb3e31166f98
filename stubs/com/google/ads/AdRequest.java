/*
 * Stand-in for the ad service's AdRequest: the ad service is not rebuilt here. It only lets
 * Main's code run.
 */
package com.google.ads;

public class AdRequest {
}

package com.GarreRel;

/**
 * The live score web screen of the Entertainments tab: OpenUrl_Activity, showing the address given
 * under "OpenFileUrl".
 */
public class FanCode extends OpenUrl_Activity {
}

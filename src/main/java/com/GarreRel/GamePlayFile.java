package com.GarreRel;

/**
 * The game screen: OpenUrl_Activity, showing the game's page given under "OpenFileUrl".
 */
public class GamePlayFile extends OpenUrl_Activity {
}

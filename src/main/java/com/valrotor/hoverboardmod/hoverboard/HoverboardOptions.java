/*
 * Hoverboard option flags whose values are distinct powers of two from 1 to 8192, so any mix of
 * options fits in one int bit mask.
 */
package com.valrotor.hoverboardmod.hoverboard;

public enum HoverboardOptions {
    canMove(1),
    overheated(2),
    displayParticles(4),
    canCollectItems(8),
    lightSource(16),
    shield(32),
    miningMode(64),
    canPressRocketKey(128),
    hoverMode(256),
    privateStorage(512),
    privatePilot(1024),
    privateDock(2048),
    canPressBoostKey(4096),
    colorMode(8192);

    public int value;

    HoverboardOptions(int value) {
        this.value = value;
    }
}

package com.valrotor.hoverboardmod.client.model;

/**
 * The docker's base is the builder's body with its two sliding wings and connectors. The loader
 * and unloader attachments extend it and replace renderModel, renderLights and renderItemModel with
 * their own parts.
 */
public class ModelDocker extends ModelBuilder {

    /**
     * The base has no lights of its own; the attachments draw theirs.
     */
    public void renderLights(float scale) {
    }
}

/*
 * Adds nothing to AbstractMessageHandler; subclasses inherit its side-based onMessage routing.
 */
package com.valrotor.hoverboardmod.network;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public abstract class AbstractBiMessageHandler<T extends IMessage> extends AbstractMessageHandler<T> {
}

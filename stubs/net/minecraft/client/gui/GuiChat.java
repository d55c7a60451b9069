// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiChat: the chat screen (only its type is checked).
package net.minecraft.client.gui;

public class GuiChat extends GuiScreen
{
}

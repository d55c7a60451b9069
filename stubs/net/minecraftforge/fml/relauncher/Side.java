// Stand-in for Forge 1.12.2's net.minecraftforge.fml.relauncher.Side: the client or the server side.
package net.minecraftforge.fml.relauncher;

public enum Side
{
    CLIENT, SERVER;

    public boolean isClient()
    {
        return this == CLIENT;
    }

    public boolean isServer()
    {
        return this == SERVER;
    }
}

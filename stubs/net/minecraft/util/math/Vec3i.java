// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.Vec3i: an integer 3D vector.
package net.minecraft.util.math;

public class Vec3i
{
    private final int x;
    private final int y;
    private final int z;

    public Vec3i(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Rounds each coordinate down. */
    public Vec3i(double x, double y, double z)
    {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    /** getX */
    public int func_177958_n()
    {
        return x;
    }

    /** getY */
    public int func_177956_o()
    {
        return y;
    }

    /** getZ */
    public int func_177952_p()
    {
        return z;
    }

    /** distanceSq to a point */
    public double func_177954_c(double px, double py, double pz)
    {
        double dx = x - px;
        double dy = y - py;
        double dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    /** getDistance: straight-line distance to a point. */
    public double func_185332_f(int px, int py, int pz)
    {
        return Math.sqrt(func_177954_c(px, py, pz));
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof Vec3i))
        {
            return false;
        }
        Vec3i v = (Vec3i) o;
        return x == v.x && y == v.y && z == v.z;
    }

    @Override
    public int hashCode()
    {
        // Hashes differently from Minecraft, which uses (y + z * 31) * 31 + x.
        return (x * 31 + y) * 31 + z;
    }

    @Override
    public String toString()
    {
        // Minecraft instead prints Vec3i{x=1, y=2, z=3} through Guava's toStringHelper.
        return "[x=" + x + ", y=" + y + ", z=" + z + "]";
    }
}

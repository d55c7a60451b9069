// Stand-in for Apache Commons Lang 3's org.apache.commons.lang3.tuple.Pair (Forge's IBakedModel.handlePerspective returns one): two values.
package org.apache.commons.lang3.tuple;

public class Pair<L, R>
{
    private final L left;
    private final R right;

    private Pair(L left, R right)
    {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Pair<L, R> of(L left, R right)
    {
        return new Pair<L, R>(left, right);
    }

    public L getLeft()
    {
        return left;
    }

    public R getRight()
    {
        return right;
    }
}

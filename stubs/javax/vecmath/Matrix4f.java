// Stand-in for vecmath's javax.vecmath.Matrix4f (Forge's IBakedModel.handlePerspective returns one): a 4x4 transform, only named here.
package javax.vecmath;

public class Matrix4f
{
}

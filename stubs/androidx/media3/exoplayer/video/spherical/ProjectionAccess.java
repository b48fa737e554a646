package androidx.media3.exoplayer.video.spherical;

/**
 * Hands on to Media3's package-private Projection (its public nested Mesh and SubMesh are reachable
 * only through it), for the spherical video mesh parser the app carries under the R8 names d3.e and
 * d3.f: the library keeps the class package-private.
 */
public final class ProjectionAccess {
    private ProjectionAccess() {
    }

    /** new Projection.SubMesh(textureId, vertices, textureCoords, mode) */
    public static Object subMesh(int textureId, float[] vertices, float[] textureCoords, int mode) {
        return new Projection.SubMesh(textureId, vertices, textureCoords, mode);
    }

    /** new Projection.Mesh(subMeshes), each made by {@link #subMesh}. */
    public static Object mesh(Object[] subMeshes) {
        Projection.SubMesh[] parts = new Projection.SubMesh[subMeshes.length];
        for (int i = 0; i < subMeshes.length; i++) {
            parts[i] = (Projection.SubMesh) subMeshes[i];
        }
        return new Projection.Mesh(parts);
    }
}

package d3;

import androidx.media3.exoplayer.video.spherical.ProjectionAccess;

/**
 * Stands in for Media3's Projection.Mesh under its R8 name d3.e: hands on to the real Mesh of the
 * given sub-meshes, which it holds in {@link #mesh}.
 */
public final class e_2 {
    public final Object mesh;

    public e_2(f_2[] subMeshes) {
        Object[] parts = new Object[subMeshes.length];
        for (int i = 0; i < subMeshes.length; i++) {
            parts[i] = subMeshes[i].subMesh;
        }
        this.mesh = ProjectionAccess.mesh(parts);
    }
}

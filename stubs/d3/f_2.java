package d3;

import androidx.media3.exoplayer.video.spherical.ProjectionAccess;

/**
 * Stands in for Media3's Projection.SubMesh under its R8 name d3.f (made with a trailing R8 merge
 * tag, 0 for the sub-mesh): hands on to the real SubMesh, which it holds in {@link #subMesh}.
 */
public final class f_2 {
    public final Object subMesh;

    public f_2(int textureId, float[] vertices, float[] textureCoords, int mode, int kind) {
        this.subMesh = ProjectionAccess.subMesh(textureId, vertices, textureCoords, mode);
    }
}

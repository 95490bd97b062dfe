/*
 * Builds the path of an animated shape and caches it in path, rebuilding it only when needed.
 * setContents registers this object as a listener on trim paths of type 1 and on shape modifiers.
 * onValueChanged then clears pathDirty and invalidates the drawable, so the next getPath rebuilds.
 * pathDirty true means the cached path is current.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/** Path of an animated shape, with its trim paths applied. */
public final class ShapePathContent implements PathProvider, AnimationChangeListener, PathElementContent {
    public VectorAnimationDrawable drawable;
    public TrimPathGroup trimPathsHolder;
    public Path path;
    public ShapeAnimation fillContent;
    public String name;
    public boolean hidden;
    public boolean pathDirty;

    @Override
    public final void onValueChanged() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentLists, List paintContentLists) {
        ArrayList arrayList = null;
        for (int i = 0; i < ((ArrayList) contentLists).size(); i++) {
            DrawContent content = (DrawContent) ((ArrayList) contentLists).get(i);
            // Trim paths of other types and content of any other kind are neither collected nor
            // listened to.
            if ((content instanceof TrimPath) && ((TrimPath) content).type == 1) {
                this.trimPathsHolder.trimPaths.add((TrimPath) content);
                ((TrimPath) content).addListener(this);
            } else if (content instanceof ShapeModifier) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                ((ShapeModifier) content).animation.addListener(this);
                arrayList.add((ShapeModifier) content);
            }
        }
        // This replaces any earlier modifier list. It stays null when no ShapeModifier was found.
        this.fillContent.modifiers = arrayList;
    }

    @Override
    public final void addValueCallback(Object property, PropertyValueCallback callback) {
        // Only the path property is handled, matched by identity. Other properties are ignored.
        if (property == AnimationProperties.PATH) {
            this.fillContent.setValueCallback(callback);
        }
    }

    @Override
    public final void resolveKeyPath(ContentKeyPath keyPath, int i, ArrayList list,
            ContentKeyPath currentPartialKeyPath) {
        KeyPathUtils.resolve(keyPath, i, list, currentPartialKeyPath, this);
    }

    @Override
    public final Path getPath() {
        AnimatedValue animation = this.fillContent;
        Path path = this.path;
        // A value callback that is set forces a rebuild on every call, even while the cached path
        // is current.
        if (!this.pathDirty || animation.valueCallback != null) {
            path.reset();
            // A hidden shape yields an empty path that still counts as current.
            if (this.hidden) {
                this.pathDirty = true;
            } else {
                Path path2 = (Path) animation.getValue();
                // A null animated value leaves the path empty and pathDirty unchanged, so the next
                // call tries again.
                if (path2 != null) {
                    path.set(path2);
                    // The even-odd fill and the trim paths are applied to the copy in path, not to
                    // the animated value.
                    path.setFillType(Path.FillType.EVEN_ODD);
                    this.trimPathsHolder.apply(path);
                    this.pathDirty = true;
                }
            }
        }
        return path;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}

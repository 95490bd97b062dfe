package unnamed;

/**
 * Forwards volume changes to the owner's controller, if it has one.
 */
public final class VolumeListener implements VolumeObserver {
    public VolumeOwner owner;

    @Override
    public final void onVolumeChanged(boolean muted, float level) {
        VolumeController ctrl = owner.controller;
        if (ctrl != null) {
            ctrl.applyVolume(muted, level);
        }
    }
}

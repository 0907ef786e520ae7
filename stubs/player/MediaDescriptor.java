// Stand-in for androidx.media3.common.MediaItem as sidesheet/SideSheetEventListener hands it to a listener (no member is read).
package player;

public class MediaDescriptor {
}

package gallery;

/** One photo of a poet's gallery: caption, image path on the photo server, page of the photo. */
public final class GalleryItem {
    public String name;
    public String path;
    public String linkPage;
}

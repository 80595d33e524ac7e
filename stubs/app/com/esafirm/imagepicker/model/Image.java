// Stand-in for an outside image-picker library: a picked image.
package com.esafirm.imagepicker.model;
import android.os.Parcel;
import android.os.Parcelable;
public class Image implements Parcelable {
    public static final ImageCreator CREATOR = new ImageCreator();
    public String path;
    public Image(String path) {
        this.path = path;
    }
    public String a() {
        return path;
    }
    public int describeContents() {
        return 0;
    }
    /**
     * Parcels only the path, while the library's image also carries an id and a name.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(path);
    }
    public static class ImageCreator implements Parcelable.Creator<Image> {
        public Image createFromParcel(Parcel in) {
            return new Image(in.readString());
        }
        public Image[] newArray(int size) {
            return new Image[size];
        }
    }
}

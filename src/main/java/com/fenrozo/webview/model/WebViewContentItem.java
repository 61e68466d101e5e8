/*
 * Immutable, parcelable record of one web content entry: id, title, publisher, source, url and
 * interest id. Equality, hash and text form all cover the six fields, and writeToParcel and
 * ParcelCreator write and read them in the same order, so an item survives being passed as an
 * Intent extra, as WebViewActivity reads it.
 */
package com.fenrozo.webview.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewContentItem implements Parcelable {

  public final long id;
  public final String title;
  public final String publisher;
  public final String source;
  public final String url;
  public final int interestId;

  /**
   * The four strings must be non-null; Intrinsics throws otherwise, and this also applies to
   * values read back from a Parcel.
   */
  public WebViewContentItem(long id, String title, String publisher, String source, String url, int interestId) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(publisher, "publisher");
    Intrinsics.checkNotNullParameter(source, "source");
    Intrinsics.checkNotNullParameter(url, "url");
    this.id = id;
    this.title = title;
    this.publisher = publisher;
    this.source = source;
    this.url = url;
    this.interestId = interestId;
  }

  /**
   * The same reference returns true at once; otherwise the result is true only for another
   * WebViewContentItem with all six fields equal, strings compared by Intrinsics.areEqual.
   */
  public boolean equals(Object other)
  {
    if (this != other)
    {
      if ((other instanceof WebViewContentItem))
      {
        WebViewContentItem item = (WebViewContentItem)other;
        if ((this.id == item.id) && (Intrinsics.areEqual(this.title, item.title)) && (Intrinsics.areEqual(this.publisher, item.publisher)) && (Intrinsics.areEqual(this.source, item.source)) && (Intrinsics.areEqual(this.url, item.url)) && (this.interestId == item.interestId)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode()
  {
    // Computes ((((h(id)*31 + h(title))*31 + h(publisher))*31 + h(source))*31 + h(url))*31 +
    // interestId, wrapping on int overflow; equal items always hash alike because equals uses the
    // same six fields.
    int result = Long.hashCode(this.id) * 31;
    String str = this.title;
    result = (result + (str != null ? str.hashCode() : 0)) * 31;
    str = this.publisher;
    result = (result + (str != null ? str.hashCode() : 0)) * 31;
    str = this.source;
    result = (result + (str != null ? str.hashCode() : 0)) * 31;
    str = this.url;
    return (result + (str != null ? str.hashCode() : 0)) * 31 + this.interestId;
  }

  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("WebViewContentItem(id=");
    localStringBuilder.append(this.id);
    localStringBuilder.append(", title=");
    localStringBuilder.append(this.title);
    localStringBuilder.append(", publisher=");
    localStringBuilder.append(this.publisher);
    localStringBuilder.append(", source=");
    localStringBuilder.append(this.source);
    localStringBuilder.append(", url=");
    localStringBuilder.append(this.url);
    localStringBuilder.append(", interestId=");
    localStringBuilder.append(this.interestId);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // The order long, four strings, int must match createFromParcel exactly; changing it on one
    // side alone would shift every later field.
    parcel.writeLong(this.id);
    parcel.writeString(this.title);
    parcel.writeString(this.publisher);
    parcel.writeString(this.source);
    parcel.writeString(this.url);
    parcel.writeInt(this.interestId);
  }

  public static final Creator<WebViewContentItem> CREATOR = new ParcelCreator();

  /**
   * the parcel creator for this object
   */
  public static final class ParcelCreator implements Parcelable.Creator<WebViewContentItem>
  {
    public WebViewContentItem createFromParcel(Parcel in)
    {
      Intrinsics.checkNotNullParameter(in, "in");
      // A null string read back from the parcel fails the constructor's non-null check.
      return new WebViewContentItem(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
    }

    /**
     * Array factory the Parcelable framework uses; every entry starts as null.
     */
    public WebViewContentItem[] newArray(int size)
    {
      return new WebViewContentItem[size];
    }
  }

}

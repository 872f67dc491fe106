package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Google Pay's IsReadyToPayRequest (play-services-wallet is not served): the request's JSON. */
public class IsReadyToPayRequest implements Parcelable {
    public final String json;

    public IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }

    public static final Creator<IsReadyToPayRequest> CREATOR = new Creator<IsReadyToPayRequest>() {
        @Override
        public IsReadyToPayRequest createFromParcel(Parcel source) {
            return new IsReadyToPayRequest(source.readString());
        }

        @Override
        public IsReadyToPayRequest[] newArray(int size) {
            return new IsReadyToPayRequest[size];
        }
    };
}

/*
 * Holds a device status snapshot, made of three flags and an integer status code, that can cross
 * process boundaries as a Parcel and be exported as a SOAP object or a plain map for JSON. The
 * Parcel constructor must read fields in the same order that writeToParcel writes them. Both
 * export methods derive a registered flag from the status code instead of storing it.
 */
package com.lanrelor.mobikit.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.ksoap2.serialization.SoapObject;

public class MdmStatus implements Parcelable, MdmApiHelper {

    /**
     * Android rebuilds instances through CREATOR; it delegates to the Parcel constructor.
     */
    public static final Creator<MdmStatus> CREATOR = new Creator<MdmStatus>() {
        @Override
        public MdmStatus createFromParcel(Parcel in) {
            return new MdmStatus(in);
        }

        @Override
        public MdmStatus[] newArray(int size) {
            return new MdmStatus[size];
        }
    };
    boolean isLastVersion;
    boolean isRootedDevice;
    boolean isVendorPushEnabled;
    /**
     * Compared against STATUS_FINE on export; the no-argument constructor leaves it at 0, which
     * equals STATUS_UNREGISTERED.
     */
    int operationStatus;

    public MdmStatus() {

    }

    public MdmStatus(Parcel in) {
        // Any byte other than 1 reads as false; the read order mirrors writeToParcel, so changing
        // one requires changing the other.
        isLastVersion = in.readByte() == 1;
        isRootedDevice = in.readByte() == 1;
        isVendorPushEnabled = in.readByte() == 1;
        operationStatus = in.readInt();
    }

    public boolean isLastVersion() {
        return isLastVersion;
    }

    public void setLastVersion(boolean lastVersion) {
        isLastVersion = lastVersion;
    }

    public boolean isRootedDevice() {
        return isRootedDevice;
    }

    public void setRootedDevice(boolean rootedDevice) {
        isRootedDevice = rootedDevice;
    }

    public boolean isVendorPushEnabled() {
        return isVendorPushEnabled;
    }

    public void setVendorPushEnabled(boolean vendorPushEnabled) {
        isVendorPushEnabled = vendorPushEnabled;
    }

    public int getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(int operationStatus) {
        this.operationStatus = operationStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isLastVersion ? 1 : 0));
        dest.writeByte((byte) (isRootedDevice ? 1 : 0));
        dest.writeByte((byte) (isVendorPushEnabled ? 1 : 0));
        dest.writeInt(operationStatus);
    }

    public SoapObject toSoapObject() {

        SoapObject status = new SoapObject("http://api.device.component.framework.extrus.com", "DeviceStatusInfo");
        status.addProperty("lastVersion", isLastVersion());
        status.addProperty("mdmStatus", getOperationStatus());
        // Registered is true only for STATUS_FINE (2); for example, status 1 (disabled) exports
        // registered=false alongside mdmStatus=1.
        status.addProperty("registered", getOperationStatus() == STATUS_FINE);
        status.addProperty("rooted", isRootedDevice());
        status.addProperty("vendorPushEnabled", isVendorPushEnabled);

        return status;
    }

    public Map toJsonObject() {

        Map status = new HashMap();
        // Carries the same keys and values as toSoapObject plus a CLASSNAME entry; the raw Map
        // autoboxes values to Boolean and Integer.
        status.put("CLASSNAME", "com.extrus.framework.component.device.model.DeviceStatusInfo");
        status.put("lastVersion", isLastVersion());
        status.put("mdmStatus", getOperationStatus());
        status.put("registered", getOperationStatus() == STATUS_FINE);
        status.put("rooted", isRootedDevice());
        status.put("vendorPushEnabled", isVendorPushEnabled);

        return status;
    }
}

/*
 * Checks that MdmStatus survives a round trip through an Android Parcel and maps its fields into a
 * kSOAP2 SoapObject and a JSON-style Map. The status constants come from the implemented
 * MdmApiHelper interface. Every test builds its input through status(), which sets two flags and
 * never sets rooted, so each read-back expects rooted to be false. The registered value is never
 * set directly: the tests show it follows from the operation status.
 */
package com.lanrelor.mobikit.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.RobolectricTestRunner;

/**
 * Parcel is an Android framework class, so Robolectric is needed to run these tests on a plain
 * JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class MdmStatusTest implements MdmApiHelper {

    /**
     * The rooted flag keeps its default here, which is why the checks below expect it to read back
     * as false.
     */
    private static MdmStatus status(int operationStatus) {
        MdmStatus status = new MdmStatus();
        status.setLastVersion(true);
        status.setVendorPushEnabled(true);
        status.setOperationStatus(operationStatus);
        return status;
    }

    @Test
    public void passesThroughParcel() {
        Parcel parcel = Parcel.obtain();
        status(STATUS_SAMSUNG_SIGNING_INVALID).writeToParcel(parcel, 0);
        // Rewinds the parcel after writing, because createFromParcel reads from the current
        // position, which writing left at the end of the data.
        parcel.setDataPosition(0);

        MdmStatus read = MdmStatus.CREATOR.createFromParcel(parcel);
        assertTrue(read.isLastVersion());
        assertFalse(read.isRootedDevice());
        assertTrue(read.isVendorPushEnabled());
        assertEquals(STATUS_SAMSUNG_SIGNING_INVALID, read.getOperationStatus());
    }

    @Test
    public void readsOnlyOneAsTrue() {
        Parcel parcel = Parcel.obtain();
        // Writes the layout this test expects the creator to read: three flag bytes, then the
        // status int. Each flag byte is 2 and all three must read as false, so only a byte of 1
        // counts as true.
        parcel.writeByte((byte) 2);
        parcel.writeByte((byte) 2);
        parcel.writeByte((byte) 2);
        parcel.writeInt(STATUS_FINE);
        parcel.setDataPosition(0);

        MdmStatus read = MdmStatus.CREATOR.createFromParcel(parcel);
        assertFalse(read.isLastVersion() || read.isRootedDevice() || read.isVendorPushEnabled());
    }

    @Test
    public void buildsSoapObject() {
        SoapObject soap = status(STATUS_FINE).toSoapObject();
        assertEquals("http://api.device.component.framework.extrus.com", soap.getNamespace());
        assertEquals("DeviceStatusInfo", soap.getName());
        assertEquals(true, soap.getProperty("lastVersion"));
        assertEquals(STATUS_FINE, soap.getProperty("mdmStatus"));
        // registered is never set on the status; it comes out true here with STATUS_FINE, and
        // registeredOnlyWhenFine checks that other codes give false.
        assertEquals(true, soap.getProperty("registered"));
        assertEquals(false, soap.getProperty("rooted"));
        assertEquals(true, soap.getProperty("vendorPushEnabled"));
    }

    @Test
    public void buildsJsonObject() {
        Map json = status(STATUS_FINE).toJsonObject();
        assertEquals("com.extrus.framework.component.device.model.DeviceStatusInfo", json.get("CLASSNAME"));
        assertEquals(true, json.get("lastVersion"));
        assertEquals(STATUS_FINE, json.get("mdmStatus"));
        assertEquals(true, json.get("registered"));
        assertEquals(false, json.get("rooted"));
        assertEquals(true, json.get("vendorPushEnabled"));
    }

    @Test
    public void registeredOnlyWhenFine() {
        // Covers only these three codes; STATUS_SAMSUNG_SIGNING_INVALID is not checked for
        // registered.
        for (int code : new int[] {STATUS_UNINSTALLED, STATUS_UNREGISTERED, STATUS_DISABLED}) {
            assertEquals(false, status(code).toSoapObject().getProperty("registered"));
            assertEquals(false, status(code).toJsonObject().get("registered"));
        }
    }
}

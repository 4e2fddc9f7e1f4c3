/*
 * Stand-in for kSOAP2's SoapObject, which no reachable registry serves. It keeps only what this
 * library calls and what a caller needs to read the result back.
 */
package org.ksoap2.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

public class SoapObject {

    private final String namespace;
    private final String name;
    private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    /**
     * Repeating a name overwrites the earlier value in this stub and returns nothing, whereas
     * kSOAP2 appends another property and returns the SoapObject.
     */
    public void addProperty(String name, Object value) {
        properties.put(name, value);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    /**
     * An unknown name gives null in this stub, unlike kSOAP2, which throws a RuntimeException.
     */
    public Object getProperty(String name) {
        return properties.get(name);
    }
}

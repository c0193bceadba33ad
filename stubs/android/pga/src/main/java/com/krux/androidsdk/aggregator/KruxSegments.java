// Stand-in for the Krux SDK (com.krux.androidsdk.aggregator): the segments callback type.
package com.krux.androidsdk.aggregator;

public interface KruxSegments {
    void getSegments(String segments);
}

// Stand-in for the Conviva SDK (com.conviva.api.system): the platform handle.
package com.conviva.api.system;

public class SystemInterface {
}

// Stand-in for the location services' request for location updates.
package com.google.android.gms.location

class LocationRequest

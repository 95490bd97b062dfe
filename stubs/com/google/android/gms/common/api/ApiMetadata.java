// Stand-in for Play services' ApiMetadata, which the served basement doesn't hold: the metadata
// that an API call sends along; the default one carries no fields.
package com.google.android.gms.common.api;

import unnamed.EmptySafeParcelable;

public class ApiMetadata extends EmptySafeParcelable {}

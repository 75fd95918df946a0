/*
 * This concrete ArrayList subclass lets Gson read a top-level JSON array of items.
 */
package com.dorvimex.ebook.models

import java.util.ArrayList

class TrackProgressMainModel : ArrayList<TrackProgressMainModelItem>()

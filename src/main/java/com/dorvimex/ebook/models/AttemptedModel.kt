/*
 * List of AttemptedModelItem, so Gson can deserialize a JSON array straight into it.
 */
package com.dorvimex.ebook.models

class AttemptedModel : ArrayList<AttemptedModelItem>()

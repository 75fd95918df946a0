package com.dorvimex.ebook.models

/**
 * A video of the players' playlists (the players keep an empty list of them).
 */
class Video

// Part of the Hyphenate IM SDK stand-in: the content of a picture, voice, video or file message,
// the local file it carries.
package com.hyphenate.chat;

class EMFileMessageBody extends EMMessageBody {
    final String localPath;

    EMFileMessageBody(String localPath) {
        this.localPath = localPath;
    }
}

// Stand-in for EaseUI's EaseEmojiconGroupEntity: a group of emoji (as text) that the input menu's
// emoji panel offers.
package com.hyphenate.easeui.domain;

import java.util.ArrayList;
import java.util.List;

public class EaseEmojiconGroupEntity {
    private final List<String> emojicons;

    public EaseEmojiconGroupEntity(List<String> emojicons) {
        this.emojicons = emojicons != null ? new ArrayList<>(emojicons) : new ArrayList<String>();
    }

    public List<String> getEmojiconList() {
        return emojicons;
    }
}

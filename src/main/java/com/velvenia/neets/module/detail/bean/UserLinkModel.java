package com.velvenia.neets.module.detail.bean;

/**
 * A link that a user added to an episode; it carries the same fields as a collected link.
 */
public class UserLinkModel extends ColLinkModel {
}

package com.xd;

/**
 * A special parameter that the host may hand to a login.
 */
public class XParam {
}

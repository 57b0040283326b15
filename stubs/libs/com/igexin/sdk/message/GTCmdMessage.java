// Stand-in for the Getui push SDK (not served by any registry here): a command result; the app reads
// nothing from it.
package com.igexin.sdk.message;

public class GTCmdMessage {
}

package model;

/** Stand-in for a Firebase messaging metric message under the name the copies use. */
public class Message {
}

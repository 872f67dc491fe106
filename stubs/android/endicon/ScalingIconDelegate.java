package endicon;

/** Stand-in for Material's clear-text end icon, which scales its icon in and out. */
public class ScalingIconDelegate extends IconDelegate {
}

package custservice

// Stand-in for the reader platform's "custservice" system service, which this device lacks
// (getSystemService("custservice") answers null here).
abstract class CustServiceManager

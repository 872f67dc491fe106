// Stand-in for coil's NullRequestData under its R8 name: the data of a request made with a null
// model.
package k6

object j_2

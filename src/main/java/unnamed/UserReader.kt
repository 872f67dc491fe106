/*
 * Builds a MachineStatusChangedSubscription.Machine from a response object. It reads the required
 * type name, then the CraneFragment through CraneFragmentReader, and wraps it in
 * Machine.Fragments. Either value missing throws at its `!!`.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.CraneFragment

object UserReader : (ResponseReader) -> MachineStatusChangedSubscription.Machine {
	override fun invoke(responseReader: ResponseReader): MachineStatusChangedSubscription.Machine {
	val __typename : String = responseReader.readString(MachineStatusChangedSubscription.Machine.FIELDS[0])!! 
	val craneFragment : CraneFragment = responseReader.readFragment(MachineStatusChangedSubscription.Machine.Fragments.FIELDS[0], CraneFragmentReader)!!
	return MachineStatusChangedSubscription.Machine(__typename, MachineStatusChangedSubscription.Machine.Fragments(craneFragment))
	}
	}

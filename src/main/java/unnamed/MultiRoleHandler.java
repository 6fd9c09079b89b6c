/*
 * Each instance takes one of many unrelated roles, picked by the integer kind that its constructor
 * sets. The kind decides what the untyped primary and secondary fields hold and which branch of a
 * shared callback runs. The roles include future callbacks for camera surfaces and capture
 * submission, a binder call that sends a request and gets its reply through a receiver binder, and
 * camera stream spec resolution. Others are a sound pool cache, string lookup by name, a cached
 * availability check, failing pending tasks, and a messenger task continuation. Methods cast the
 * fields without checking kind, so each method works only on an instance built by the matching
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import com.google.android.gms.common.api.Status;
import com.willsoftnet.pioneros_lector_omr.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

public final class MultiRoleHandler implements Callback, Completable, Listener, Consumer, Handler, Receiver {
    /**
     * Fixed at construction. onSuccess and onFailure switch on it, and the other methods assume
     * the kind that gives the fields the types they cast to.
     */
    public final int kind;
    /**
     * Set once, and its type depends on kind. The constructor for kind 17 leaves it null when the
     * compat descriptor is used.
     */
    public final Object primary;
    /**
     * Not final, so it can be set after construction. Some constructors leave it null, and
     * resolveSuggestedStreamSpecs needs it to hold a SurfaceManager by the time it runs.
     */
    public Object secondary;

    /**
     * Kind 11 gets two maps that notifyPendingResults treats as pending results and pending tasks.
     * Kind 13 gets the cache and checker that getClientAvailability uses. Any other kind stores
     * two quirks looked up from the registry.
     */
    public MultiRoleHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                // The synchronizedMap wrappers make single operations thread safe, and the weak
                // keys let an entry go once its key is no longer referenced elsewhere.
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 13:
                this.primary = new SparseIntArray();
                this.secondary = AvailabilityChecker.INSTANCE;
                return;
            default:
                this.primary = QuirkRegistry.QUIRKS.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                this.secondary = QuirkRegistry.QUIRKS.get(PreviewGreenTintQuirk.class);
                return;
        }
    }

    /**
     * The argument order is kind, secondary, primary, which is the reverse of the constructor
     * below, so callers must pass the fields in this order.
     */
    public MultiRoleHandler(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public MultiRoleHandler(Object primary, Object secondary, int kind, boolean marker) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 4 keeps the Resources and the package that owns a known string resource, and getString
     * looks names up in that package.
     */
    public MultiRoleHandler(Context context) {
        this.kind = 4;
        ArgChecks.notNull(context);
        this.primary = context.getResources();
        // The package name comes from the package that owns this resource ID, so getIdentifier
        // later searches the same package.
        this.secondary = ((Resources) this.primary).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Kind 16 sets both fields first and calls ensureInitialized last.
     */
    public MultiRoleHandler(PlatformFeature feature) {
        this.kind = 16;
        this.secondary = new MultiCallback(2);
        this.primary = feature;
        PlatformSupport.ensureInitialized();
    }

    /**
     * Kind 18 follows the same steps as kind 16, with a different MultiCallback variant and a
     * different initializer.
     */
    public MultiRoleHandler(EngineFeature feature) {
        this.kind = 18;
        this.secondary = new MultiCallback(3);
        this.primary = feature;
        ChannelSupport.ensureInitialized();
    }

    /**
     * Kinds 5, 6 and 7 have their own branches. Every other kind falls to the default and treats
     * secondary as a CaptureCallback.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 5: {
                SurfaceOutputHandle output = (SurfaceOutputHandle) result;
                SurfaceProcessorCore processor = ((ProcessorRef) this.secondary).processor;
                // If the processor is already released, the delivered output is closed on this
                // thread. Otherwise the output is handed to the processor's executor.
                if (processor.released.get()) {
                    output.close();
                } else {
                    MultiRunnable task = new MultiRunnable(20, processor, output);
                    // This fails fast with NullPointerException on a null output before the second
                    // action is built from it.
                    Objects.requireNonNull(output);
                    processor.execute(task, new IndexedAction(output, 9));
                }
                return;
            }
            case 6:
                // The check has no message and fails when set reports false, which happens when
                // the completer was already completed.
                Assertions.checkState(null, ((Completer) this.primary).set(null));
                return;
            case 7: {
                ResultConsumer consumer = (ResultConsumer) this.primary;
                Surface surface = (Surface) this.secondary;
                // Success reports code 0 with the surface. The failure branch reports the same
                // surface with code 1.
                consumer.accept(new SurfaceResult(0, surface));
                return;
            }
            default:
                ((CaptureCallback) this.secondary).request.finish();
                return;
        }
    }

    @Override
    public void onFailure(Throwable e) {
        switch (this.kind) {
            case 5: {
                int targets = ((OutputTarget) this.primary).targets;
                // A CancellationException for target value 2 is logged only at debug level. Every
                // other failure is logged as a warning with the target described.
                if (targets == 2 && e instanceof CancellationException) {
                    CameraLog.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    CameraLog.warn("SurfaceProcessorNode",
                            "Downstream node failed to provide Surface. Target: ".concat(TargetFormatter.describe(targets)), e);
                }
                return;
            }
            case 6:
                // A request cancellation cancels the secondary future without interrupting it, and
                // the check requires that cancel succeeded. Any other error still completes the
                // completer with null, so waiters are released rather than failed.
                if (e instanceof RequestCancelledException) {
                    Assertions.checkState(null, ((CancellableFuture) this.secondary).cancel(false));
                } else {
                    Assertions.checkState(null, ((Completer) this.primary).set(null));
                }
                return;
            case 7: {
                boolean cancelled = e instanceof RequestCancelledException;
                // Any cause other than RequestCancelledException fails this check, and the check
                // runs before the result is passed on.
                Assertions.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n"
                        + e, cancelled);
                ResultConsumer consumer = (ResultConsumer) this.primary;
                Surface surface = (Surface) this.secondary;
                consumer.accept(new SurfaceResult(1, surface));
                return;
            }
            // Once the submit state is closed, nothing is reported and the request is not finished
            // here.
            default: {
                CaptureCallback callback = (CaptureCallback) this.secondary;
                MultiHolder holder = (MultiHolder) this.primary;
                if (!((SubmitState) holder.secondary).closed) {
                    // This reads the config ID tag of the first capture config in the holder's
                    // list, so the list must not be empty. A missing tag gives -1, and a tag of 3
                    // gives ID 3.
                    Object configId = ((CaptureRequestConfig) ((ArrayList) holder.primary).get(0)).tagBundle.tags.get("CAPTURE_CONFIG_ID_KEY");
                    int id;
                    if (configId == null) {
                        id = -1;
                    } else {
                        id = (Integer) configId;
                    }
                    CaptureSession session = callback.session;
                    // A CaptureException is passed on as it is. Any other throwable is wrapped
                    // with code 2 and kept as the cause.
                    if (e instanceof CaptureException) {
                        CaptureException exception = (CaptureException) e;
                        CaptureFailure failure = new CaptureFailure(id, exception);
                        // The error listener must be called on the main thread, and this check
                        // runs just before each call.
                        ThreadChecks.checkMainThread();
                        ((SessionOwner) session.owner).errorListener.accept(failure);
                    } else {
                        CaptureException exception = new CaptureException("Failed to submit capture request", 2, e);
                        CaptureFailure failure = new CaptureFailure(id, exception);
                        ThreadChecks.checkMainThread();
                        ((SessionOwner) session.owner).errorListener.accept(failure);
                    }
                    // The request is finished only after the failure has been handed to the
                    // listener.
                    callback.request.finish();
                }
                return;
            }
        }
    }

    /**
     * The binder call is synchronous. Any throwable, including the checked RemoteException, is
     * rethrown unchecked through sneakyThrow because the Consumer signature declares none.
     */
    @Override
    public void accept(Object serviceObject, Object completionObject) {
        try {
            RpcClient client = (RpcClient) this.primary;
            TaskCompletionHandle completion = (TaskCompletionHandle) completionObject;
            MessagingServiceClient serviceClient = (MessagingServiceClient) serviceObject;
            // This binder is written into the request so the remote side can call back. It holds
            // the completion handle that the reply will settle.
            ResultReceiverBinder receiver = new ResultReceiverBinder(client, completion);
            Context context = client.context;
            int versionCode = 0;
            try {
                PackageInfoWrapper wrapper = PackageWrappers.of(context);
                String packageName = context.getPackageName();
                // This reads the integer versionCode field of PackageInfo for this app's own
                // package.
                versionCode = ((Context) wrapper.context).getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // the version code stays 0 when the package cannot be found
            }
            RpcRequest request = (RpcRequest) this.secondary;
            // This must happen before writeToParcel below, or the parcel would carry the request's
            // earlier version code.
            request.versionCode = versionCode;
            RemoteServiceProxy proxy = (RemoteServiceProxy) serviceClient.h();
            // The result is options built with true around these connection options, with deferred
            // copied across as false from a first object built with false.
            ConnectionOptions options = new ConnectionOptions(-1, -1, 0, true);
            RequestOptions baseOptions = new RequestOptions(options, false);
            baseOptions.deferred = false;
            boolean deferred = baseOptions.deferred;
            RequestOptions requestOptions = new RequestOptions(baseOptions.connectionOptions, true);
            requestOptions.deferred = deferred;
            Parcel parcel = Parcel.obtain();
            // The token must be written first and must match the descriptor the service checks
            // before it reads the arguments.
            parcel.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
            parcel.writeStrongBinder(receiver);
            // A marker int comes before each parcelable, so the writes must keep this marker,
            // object, marker, object order for the reader.
            parcel.writeInt(ParcelCompat.MARKER);
            request.writeToParcel(parcel, 0);
            parcel.writeInt(ParcelCompat.MARKER);
            requestOptions.writeToParcel(parcel, 0);
            Parcel reply = Parcel.obtain();
            try {
                // FIRST_CALL_TRANSACTION is the code of the interface's first method, and flag 0
                // makes the call wait for the reply. readException rethrows any exception the
                // remote side wrote into the reply.
                proxy.binder.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a map from use case to stream spec, plus a maximum frame rate. Already attached use
     * cases keep their current specs unless the resolution gives them new ones, and new use cases
     * get freshly resolved specs. Whenever a check fails, the method calls a failure helper and
     * returns null.
     */
    public StreamSpecResult resolveSuggestedStreamSpecs(int cameraMode, CameraDetails cameraDetails, ArrayList newUseCases, ArrayList attachedUseCases, CameraSettings cameraSettings, Range targetFrameRate, boolean isFeatureComboInvocation) {
        // This one boxed zero is the default for both the session type option and the surface
        // priority option.
        Integer defaultValue = 0;
        // Each getClass call here works as a null check and throws NullPointerException on a null
        // argument.
        cameraDetails.getClass();
        cameraSettings.getClass();
        targetFrameRate.getClass();
        String cameraId = cameraDetails.getCameraId();
        cameraId.getClass();
        LinkedHashMap attachedStreamSpecs = new LinkedHashMap();
        LinkedHashMap useCasesByInfo = new LinkedHashMap();
        // The first pass describes each attached use case as an AttachedSurfaceInfo. It records
        // that info mapped to its use case, and the use case mapped to the spec it already has.
        for (CameraUseCase useCase : (ArrayList<CameraUseCase>) attachedUseCases) {
            SurfaceStreamSpec streamSpec = useCase.attachedStreamSpec;
            if (streamSpec == null) {
                Failures.illegalArgument("Attached stream spec cannot be null for already attached use cases.");
                return null;
            }
            SurfaceManager surfaceManager = (SurfaceManager) this.secondary;
            if (surfaceManager == null) {
                RuntimeErrors.illegalState("Required value was null.");
                return null;
            }
            int inputFormat = useCase.currentConfig.getInputFormat();
            Size resolution = useCase.getAttachedSurfaceResolution();
            if (resolution == null) {
                Failures.illegalArgument("Attached surface resolution cannot be null for already attached use cases.");
                return null;
            }
            StreamUseCaseType streamUseCaseType = useCase.currentConfig.getStreamUseCaseType();
            // containsKey runs outside the lock and get runs inside it, so the value read under
            // the lock is null-checked again below.
            boolean knownCamera = surfaceManager.combinations.containsKey(cameraId);
            Assertions.checkArgument("No such camera id in supported combination list: ".concat(cameraId), knownCamera);
            SurfaceCombination combination;
            synchronized (surfaceManager.lock) {
                combination = (SurfaceCombination) surfaceManager.combinations.get(cameraId);
            }
            if (combination == null) {
                Failures.illegalArgument("No such camera id in supported combination list: ".concat(cameraId));
                return null;
            }
            SurfaceConfigInfo surfaceConfig = combination.transformSurfaceConfig(cameraMode, inputFormat, resolution, streamUseCaseType);
            DynamicRangeInfo dynamicRange = streamSpec.dynamicRange;
            ArrayList captureTypes = new ArrayList();
            // A sharing use case adds the capture type of each of its children. Any other use case
            // adds only its own.
            if (useCase instanceof SharingUseCase) {
                for (CameraUseCase child : (HashSet<CameraUseCase>) ((SharingUseCase) useCase).children.useCases) {
                    captureTypes.add(child.currentConfig.getCaptureType());
                }
            } else {
                captureTypes.add(useCase.currentConfig.getCaptureType());
            }
            ConfigOptions options = streamSpec.implementationOptions;
            int sessionType = (Integer) useCase.currentConfig.retrieveOption(UseCaseSettings.OPTION_SESSION_TYPE, defaultValue);
            Range frameRate = (Range) useCase.currentConfig.retrieveOption(UseCaseSettings.OPTION_TARGET_FRAME_RATE, SurfaceStreamSpec.UNSPECIFIED_FRAME_RATE);
            if (frameRate == null) {
                Failures.illegalArgument("Required value was null.");
                return null;
            }
            Boolean strict = (Boolean) useCase.currentConfig.retrieveOption(UseCaseSettings.OPTION_STRICT_FRAME_RATE, Boolean.FALSE);
            strict.getClass();
            AttachedSurfaceInfo info = new AttachedSurfaceInfo(surfaceConfig, inputFormat, resolution, dynamicRange, captureTypes, options, sessionType, frameRate, strict.booleanValue(), useCase.currentConfig.getOutputFlags(resolution));
            useCasesByInfo.put(info, useCase);
            attachedStreamSpecs.put(useCase, streamSpec);
        }
        // Configs for the new use cases come from the settings' config factory, EMPTY when unset,
        // together with the factory held in primary and the target frame rate.
        HashMap configs = ConfigResolver.getConfigs(newUseCases, (ConfigFactory) cameraSettings.retrieveOption(CameraSettings.OPTION_CONFIG_FACTORY, ConfigFactory.EMPTY), (CameraConfigFactory) this.primary, targetFrameRate);
        LinkedHashMap suggestedSpecs = new LinkedHashMap();
        int maxFrameRate;
        // With no new use cases the whole resolution is skipped. The result is then just the
        // attached specs, with an unbounded maximum frame rate.
        if (newUseCases.isEmpty()) {
            maxFrameRate = Integer.MAX_VALUE;
        } else {
            LinkedHashMap useCasesByConfig = new LinkedHashMap();
            LinkedHashMap sizesByConfig = new LinkedHashMap();
            Rect rect = null;
            try {
                rect = cameraDetails.getSensorRect();
            } catch (NullPointerException e) {
                // without a sensor rect the output sizes are computed without it
            }
            // The sensor rect is passed in as a Size when it is present and as null otherwise.
            SupportedOutputSizes outputSizes = new SupportedOutputSizes(cameraDetails, rect != null ? SizeUtils.toSize(rect) : null);
            for (Object item : newUseCases) {
                CameraUseCase useCase = (CameraUseCase) item;
                ConfigPair configPair = (ConfigPair) configs.get(useCase);
                if (configPair == null) {
                    Failures.illegalArgument("Required value was null.");
                    return null;
                }
                // Merged configs are keyed in newUseCases order, because both LinkedHashMaps keep
                // insertion order.
                UseCaseSettings mergedConfig = useCase.mergeConfigs(cameraDetails, configPair.extendedConfig, configPair.cameraConfig);
                mergedConfig.getClass();
                useCasesByConfig.put(mergedConfig, useCase);
                sizesByConfig.put(mergedConfig, outputSizes.getSupportedSizes(mergedConfig));
            }
            StabilizationMode stabilizationMode = StabilizationUtils.resolveMode(newUseCases, new MultiFunction(5, configs, cameraDetails));
            SurfaceManager surfaceManager = (SurfaceManager) this.secondary;
            if (surfaceManager == null) {
                RuntimeErrors.illegalState("Required value was null.");
                return null;
            }
            ArrayList attachedInfos = new ArrayList(useCasesByInfo.keySet());
            boolean hasVideoUseCase = false;
            // The scan stops at the first video use case and skips null entries.
            for (Object item : newUseCases) {
                CameraUseCase useCase = (CameraUseCase) item;
                if (useCase != null && StabilizationUtils.isVideoUseCase(useCase)) {
                    hasVideoUseCase = true;
                    break;
                }
            }
            stabilizationMode.getClass();
            boolean knownCamera = surfaceManager.combinations.containsKey(cameraId);
            Assertions.checkArgument("No such camera id in supported combination list: ".concat(cameraId), knownCamera);
            SurfaceCombination combination;
            synchronized (surfaceManager.lock) {
                combination = (SurfaceCombination) surfaceManager.combinations.get(cameraId);
            }
            if (combination == null) {
                Failures.illegalArgument("No such camera id in supported combination list: ".concat(cameraId));
                return null;
            }
            DisplaySizeProvider displaySizes = combination.displaySizes;
            // The preview size is recomputed under the display lock on every call, so the size
            // table below uses the current display.
            synchronized (displaySizes.lock) {
                displaySizes.previewSize = displaySizes.computePreviewSize();
            }
            // The first call builds the table. Later calls rebuild it with every entry kept except
            // the preview size, which is replaced by the fresh one.
            if (combination.surfaceSizeTable == null) {
                combination.initSurfaceSizeTable();
            } else {
                Size previewSize = combination.displaySizes.getPreviewSize();
                Size analysisSize = combination.getSurfaceSizeTable().analysisSize;
                LinkedHashMap sizes720p = combination.getSurfaceSizeTable().sizes720p;
                LinkedHashMap sizes1440p = combination.getSurfaceSizeTable().sizes1440p;
                Size recordSize = combination.getSurfaceSizeTable().recordSize;
                LinkedHashMap maximumSizes = combination.getSurfaceSizeTable().maximumSizes;
                LinkedHashMap maximum4x3Sizes = combination.getSurfaceSizeTable().maximum4x3Sizes;
                LinkedHashMap ultraMaximumSizes = combination.getSurfaceSizeTable().ultraMaximumSizes;
                LinkedHashMap highSpeedSizes = combination.getSurfaceSizeTable().highSpeedSizes;
                combination.surfaceSizeTable = new SurfaceSizeTable(analysisSize, sizes720p, previewSize, sizes1440p, recordSize, maximumSizes, maximum4x3Sizes, ultraMaximumSizes, highSpeedSizes);
            }
            Range defaultFrameRate = HighSpeedResolver.DEFAULT_FRAME_RATE;
            Iterable configKeys = sizesByConfig.keySet();
            configKeys.getClass();
            // When the attached infos have no known size, the list starts with a capacity of 10.
            // The same applies to newSessionTypes below.
            ArrayList attachedSessionTypes = new ArrayList(CollectionUtils.sizeOrDefault(attachedInfos, 10));
            for (Object info : attachedInfos) {
                attachedSessionTypes.add(Integer.valueOf(((AttachedSurfaceInfo) info).sessionType));
            }
            ArrayList newSessionTypes = new ArrayList(CollectionUtils.sizeOrDefault(configKeys, 10));
            for (Object config : configKeys) {
                Integer sessionType = (Integer) ((UseCaseSettings) config).retrieveOption(UseCaseSettings.OPTION_SESSION_TYPE, defaultValue);
                sessionType.getClass();
                newSessionTypes.add(sessionType);
            }
            List sessionTypes = ListUtils.plus(attachedSessionTypes, newSessionTypes);
            // When any session type is high-speed, all of them must be. For example, the types
            // HIGH_SPEED and 0 together fail.
            boolean isHighSpeed = sessionTypes.contains(SessionConfiguration.SESSION_HIGH_SPEED);
            if (isHighSpeed && !sessionTypes.isEmpty()) {
                for (Object sessionType : sessionTypes) {
                    if (((Number) sessionType).intValue() != SessionConfiguration.SESSION_HIGH_SPEED) {
                        Failures.illegalArgument("All sessionTypes should be high-speed when any of them is high-speed");
                        return null;
                    }
                }
            }
            Map sizesForConfigs;
            // For high speed, each config's size list keeps only the candidate sizes that the
            // resolver supports, in its own order. If config A has 1920x1080 and 1280x720, and
            // only 1280x720 is both a candidate and supported, A ends up with just 1280x720.
            if (isHighSpeed) {
                HighSpeedResolver resolver = combination.highSpeedResolver;
                resolver.getClass();
                Iterable candidateSizes = HighSpeedResolver.commonSizes(ListUtils.toList(sizesByConfig.values()));
                ArrayList supportedSizes = new ArrayList();
                for (Object size : candidateSizes) {
                    if (((List) resolver.supportedSizes.getValue()).contains((Size) size)) {
                        supportedSizes.add(size);
                    }
                }
                LinkedHashMap filteredSizes = new LinkedHashMap(MapUtils.capacity(sizesByConfig.size()));
                for (Map.Entry entry : (Set<Map.Entry>) sizesByConfig.entrySet()) {
                    Object key = entry.getKey();
                    Iterable sizes = (List) entry.getValue();
                    ArrayList keptSizes = new ArrayList();
                    for (Object size : sizes) {
                        if (supportedSizes.contains((Size) size)) {
                            keptSizes.add(size);
                        }
                    }
                    filteredSizes.put(key, keptSizes);
                }
                sizesForConfigs = filteredSizes;
            } else {
                sizesForConfigs = sizesByConfig;
            }
            List configList = ListUtils.toList(sizesForConfigs.keySet());
            ArrayList orderedIndices = new ArrayList();
            ArrayList priorities = new ArrayList();
            // This collects distinct priorities in encounter order, then sorts them ascending and
            // reverses them into descending order.
            for (Object config : configList) {
                Integer priority = (Integer) ((UseCaseSettings) config).retrieveOption(UseCaseSettings.OPTION_SURFACE_PRIORITY, defaultValue);
                priority.getClass();
                if (!priorities.contains(priority)) {
                    priorities.add(priority);
                }
            }
            // A single priority needs no sort, and reversing a list of one item leaves it
            // unchanged.
            if (priorities.size() > 1) {
                Collections.sort(priorities);
            }
            Collections.reverse(priorities);
            // indices of the new configs, highest priority first
            for (Object priorityValue : priorities) {
                int priority = ((Number) priorityValue).intValue();
                for (Object config : configList) {
                    ReadableSettings settings = (UseCaseSettings) config;
                    if (priority == ((Integer) settings.retrieveOption(UseCaseSettings.OPTION_SURFACE_PRIORITY, defaultValue)).intValue()) {
                        orderedIndices.add(Integer.valueOf(configList.indexOf(settings)));
                    }
                }
            }
            // Dynamic ranges are resolved over the attached infos and the new configs taken in
            // priority order. The resulting values decide the HDR count and the bit depth below.
            LinkedHashMap resolvedDynamicRanges = combination.dynamicRangeResolver.resolve(attachedInfos, configList, orderedIndices);
            if (CameraLog.isDebugEnabled("CXCP")) {
                Log.d("CXCP", "resolvedDynamicRanges = " + resolvedDynamicRanges);
            }
            boolean hasUltraHdr = false;
            for (Object info : attachedInfos) {
                if (((AttachedSurfaceInfo) info).imageFormat == ImageFormat.JPEG_R) {
                    hasUltraHdr = true;
                    break;
                }
            }
            if (!hasUltraHdr) {
                // Ultra HDR is on when either an attached surface or a new config uses JPEG_R.
                for (Object config : sizesForConfigs.keySet()) {
                    if (((UseCaseSettings) config).getInputFormat() == ImageFormat.JPEG_R) {
                        hasUltraHdr = true;
                        break;
                    }
                }
            }
            Boolean strictFrameRate = null;
            // Every attached info and every new config must agree on strict frame rate, with the
            // first value seeding the check. If there are none, the value is false. For example,
            // an attached true with a new false fails.
            for (Object info : attachedInfos) {
                boolean strict = ((AttachedSurfaceInfo) info).strictFrameRate;
                if (strictFrameRate != null && !strictFrameRate.equals(strict)) {
                    RuntimeErrors.illegalState("All isStrictFpsRequired should be the same");
                    return null;
                }
                strictFrameRate = strict;
            }
            for (Object config : configList) {
                Boolean strict = (Boolean) ((UseCaseSettings) config).retrieveOption(UseCaseSettings.OPTION_STRICT_FRAME_RATE, Boolean.FALSE);
                strict.getClass();
                if (strictFrameRate != null && !strictFrameRate.equals(strict)) {
                    RuntimeErrors.illegalState("All isStrictFpsRequired should be the same");
                    return null;
                }
                strictFrameRate = strict;
            }
            boolean booleanValue = strictFrameRate != null ? strictFrameRate.booleanValue() : false;
            // The frame rate starts as unspecified and is merged first with each attached rate,
            // then with each new config's rate in priority order, all using the shared strict
            // flag.
            Range frameRate = SurfaceStreamSpec.UNSPECIFIED_FRAME_RATE;
            frameRate.getClass();
            for (Object info : attachedInfos) {
                Range attachedFrameRate = ((AttachedSurfaceInfo) info).targetFrameRate;
                attachedFrameRate.getClass();
                frameRate = SurfaceCombination.mergeFrameRate(attachedFrameRate, frameRate, booleanValue);
            }
            for (Object index : orderedIndices) {
                ReadableSettings settings = (UseCaseSettings) configList.get(((Number) index).intValue());
                Range configFrameRate = (Range) settings.retrieveOption(UseCaseSettings.OPTION_TARGET_FRAME_RATE, SurfaceStreamSpec.UNSPECIFIED_FRAME_RATE);
                configFrameRate.getClass();
                frameRate = SurfaceCombination.mergeFrameRate(configFrameRate, frameRate, booleanValue);
            }
            Boolean strictValue = Boolean.valueOf(booleanValue);
            boolean isPreviewStabilization = stabilizationMode == StabilizationMode.PREVIEW;
            if (CameraLog.isDebugEnabled("CXCP")) {
                Log.d("CXCP", "getSuggestedStreamSpecifications: isPreviewStabilizationSupported = " + combination.previewStabilizationSupported + ", isFeatureComboInvocation = " + isFeatureComboInvocation);
            }
            // Missing preview stabilization support is an error only in a feature combo
            // invocation. Otherwise resolution goes on.
            if (isPreviewStabilization && !combination.previewStabilizationSupported && isFeatureComboInvocation) {
                Failures.illegalArgument("Preview stabilization is not supported by the camera.");
                return null;
            }
            frameRate.getClass();
            // The bit depth is 10 as soon as any resolved range has 10 bits, and 8 otherwise.
            int maxBitDepth = 8;
            for (Object dynamicRange : resolvedDynamicRanges.values()) {
                if (((DynamicRangeInfo) dynamicRange).bitDepth == 10) {
                    maxBitDepth = 10;
                    break;
                }
            }
            // The base settings are applied here. Each checking method below then applies its own
            // copy before resolving.
            FeatureSettings featureSettings = new FeatureSettings(cameraMode, maxBitDepth, hasVideoUseCase, stabilizationMode, hasUltraHdr, isHighSpeed, isFeatureComboInvocation, false, frameRate, strictValue);
            combination.applyFeatureSettings(featureSettings);
            Collection dynamicRanges = resolvedDynamicRanges.values();
            CheckingMethod checkingMethod = CheckingMethod.WITHOUT_FEATURE_COMBO;
            if (isFeatureComboInvocation) {
                // count the requested features that need a feature combination
                int featureCount = dynamicRanges.contains(DynamicRangeInfo.HDR_RANGE) ? 1 : 0;
                Integer upper = (Integer) frameRate.getUpper();
                if (upper != null && upper.intValue() == 60) {
                    featureCount++;
                }
                if (stabilizationMode == StabilizationMode.ON || stabilizationMode == StabilizationMode.PREVIEW) {
                    featureCount++;
                }
                if (hasUltraHdr) {
                    featureCount++;
                }
                // For example, HDR plus an upper frame rate of 60 counts 2 and uses the feature
                // combo directly. Ultra HDR alone counts 1 and tries without the combo first. A
                // count of 0, or any call that is not a feature combo invocation, stays without
                // the combo.
                if (featureCount > 1) {
                    checkingMethod = CheckingMethod.WITH_FEATURE_COMBO;
                } else if (featureCount == 1) {
                    checkingMethod = CheckingMethod.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT;
                }
            }
            if (CameraLog.isDebugEnabled("CXCP")) {
                Log.d("CXCP", "resolveSpecsByCheckingMethod: checkingMethod = " + checkingMethod);
            }
            SpecResolution resolution;
            switch (checkingMethod) {
                case WITHOUT_FEATURE_COMBO: {
                    // The copies differ only in the boolean flag and the frame rate. The numeric
                    // last argument is passed unchanged.
                    FeatureSettings settings = FeatureSettings.copy(featureSettings, false, null, 895);
                    combination.applyFeatureSettings(settings);
                    resolution = combination.resolveSpecs(settings, attachedInfos, sizesForConfigs, configList, orderedIndices, resolvedDynamicRanges);
                    break;
                }
                case WITH_FEATURE_COMBO: {
                    FeatureSettings settings = FeatureSettings.copy(featureSettings, true, frameRate, 639);
                    combination.applyFeatureSettings(settings);
                    resolution = combination.resolveSpecs(settings, attachedInfos, sizesForConfigs, configList, orderedIndices, resolvedDynamicRanges);
                    break;
                }
                case WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT: {
                    // An IllegalArgumentException from the first attempt triggers one retry with
                    // the flag set to true. Exceptions from the retry propagate to the caller.
                    try {
                        FeatureSettings settings = FeatureSettings.copy(featureSettings, false, null, 895);
                        combination.applyFeatureSettings(settings);
                        resolution = combination.resolveSpecs(settings, attachedInfos, sizesForConfigs, configList, orderedIndices, resolvedDynamicRanges);
                    } catch (IllegalArgumentException e) {
                        if (CameraLog.isDebugEnabled("CXCP")) {
                            Log.d("CXCP", "Failed to find a supported combination without feature combo, trying again with feature combo", e);
                        }
                        FeatureSettings settings = FeatureSettings.copy(featureSettings, true, null, 895);
                        combination.applyFeatureSettings(settings);
                        resolution = combination.resolveSpecs(settings, attachedInfos, sizesForConfigs, configList, orderedIndices, resolvedDynamicRanges);
                    }
                    break;
                }
                default:
                    // This is reached only if the enum gains a value that none of the branches
                    // above handles.
                    Failures.noWhenBranch();
                    return null;
            }
            LinkedHashMap newSpecs = resolution.newSpecs;
            LinkedHashMap attachedSpecs = resolution.attachedSpecs;
            maxFrameRate = resolution.maxFrameRate;
            // Each new use case gets the spec resolved for its merged config, and a config with no
            // spec is an error.
            for (Map.Entry entry : (Set<Map.Entry>) useCasesByConfig.entrySet()) {
                Object useCase = entry.getValue();
                Object spec = newSpecs.get(entry.getKey());
                if (spec == null) {
                    Failures.illegalArgument("Required value was null.");
                    return null;
                }
                suggestedSpecs.put(useCase, spec);
            }
            // Specs for attached surfaces are keyed by AttachedSurfaceInfo. Only those that map
            // back to an attached use case are copied.
            for (Map.Entry entry : (Set<Map.Entry>) attachedSpecs.entrySet()) {
                if (useCasesByInfo.containsKey(entry.getKey())) {
                    Object useCase = useCasesByInfo.get(entry.getKey());
                    if (useCase == null) {
                        Failures.illegalArgument("Required value was null.");
                        return null;
                    }
                    suggestedSpecs.put(useCase, entry.getValue());
                }
            }
        }
        // The attached specs go in first and the suggested specs overwrite them. An attached use
        // case that was given a new spec keeps its place in the order but takes the new value.
        LinkedHashMap result = new LinkedHashMap(attachedStreamSpecs);
        result.putAll(suggestedSpecs);
        return new StreamSpecResult(result, maxFrameRate);
    }

    public MultiRoleHandler(NavigationFeature feature) {
        this.kind = 10;
        MultiHolder holder = new MultiHolder(9);
        this.primary = feature;
        this.secondary = holder;
    }

    /**
     * Kind 3 starts with secondary null, so a SurfaceManager must be assigned to it before
     * resolveSuggestedStreamSpecs is called.
     */
    public MultiRoleHandler(CameraConfigFactory factory) {
        this.kind = 3;
        this.primary = factory;
        this.secondary = null;
    }

    /**
     * Kind 1 pairs the logger with the cache of sound pools, keyed by audio attributes, that
     * createSoundPool fills.
     */
    public MultiRoleHandler(AudioLogger logger) {
        this.kind = 1;
        this.primary = logger;
        this.secondary = new HashMap<>();
    }

    /**
     * Kind 9 owns a JSON-coded text input channel whose call handler refers back to this instance.
     * Secondary stays null.
     */
    public MultiRoleHandler(MessengerHost messenger) {
        this.kind = 9;
        ChannelCallHandler handler = new ChannelCallHandler(this, 15);
        this.primary = new PlatformChannel(messenger, "flutter/textinput", ChannelSupport.JSON_CODEC);
        ((PlatformChannel) this.primary).setHandler(handler);
    }

    /**
     * Builds the editing state map with these five keys and boxed int values. For example, "hi"
     * with the caret at 2 and no composing region would be text "hi", both selection values 2, and
     * whatever composing values the caller passes.
     */
    public static HashMap toTextEditingState(final String text, final int selectionBase, final int selectionExtent, final int composingBase, final int composingExtent) {
        HashMap<String, Object> state = new HashMap<>();
        state.put("text", text);
        state.put("selectionBase", selectionBase);
        state.put("selectionExtent", selectionExtent);
        state.put("composingBase", composingBase);
        state.put("composingExtent", composingExtent);
        return state;
    }

    /**
     * Builds a kind 18 instance around a new EngineFeature.
     */
    public static MultiRoleHandler create() {
        return new MultiRoleHandler(new EngineFeature());
    }

    /**
     * Kind 14 links a completion to an owner. onComplete later removes that completion from the
     * owner's secondary map, which is the map notifyPendingResults treats as pending tasks.
     */
    public MultiRoleHandler(MultiRoleHandler owner, TaskCompletionHandle completion) {
        this.kind = 14;
        this.primary = completion;
        Objects.requireNonNull(owner);
        this.secondary = owner;
    }

    /**
     * Keeps at most one pool for each distinct set of attributes, so a second call with equal
     * attributes does nothing. Each new pool allows 32 streams at once.
     */
    public void createSoundPool(final AudioSpec audio) {
        AudioAttributes attributes = audio.toAttributes();
        if (!((HashMap) this.secondary).containsKey(attributes)) {
            SoundPool soundPool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(32).build();
            ((AudioLogger) this.primary).log("Create SoundPool with " + attributes);
            SoundPoolEntry entry = new SoundPoolEntry(Objects.requireNonNull(soundPool));
            // The load listener gets the same entry that is cached, so load events can update the
            // cached entry.
            soundPool.setOnLoadCompleteListener(new SoundLoadListener(this, entry));
            ((HashMap) this.secondary).put(attributes, entry);
        }
    }

    /**
     * Kind 17 accepts the platform messenger descriptor, which sets only primary, or the compat
     * descriptor, which sets only secondary. Any other descriptor is logged and rejected with
     * RemoteException, and getInterfaceDescriptor may throw it too.
     */
    public MultiRoleHandler(IBinder iBinder) throws RemoteException {
        this.kind = 17;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(iBinder);
            this.secondary = null;
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor);
                throw new RemoteException();
            }
            this.secondary = new MessengerCompat(iBinder);
            this.primary = null;
        }
    }

    public String getString(final String key) {
        int id = ((Resources) this.primary).getIdentifier(key, "string", (String) this.secondary);
        // getIdentifier returns 0 when no string resource has that name in the package, and the
        // method then returns null instead of calling getString.
        return id == 0 ? null : ((Resources) this.primary).getString(id);
    }

    /**
     * Removes this generation from the queue. If other entries are still queued afterwards, it
     * logs an error.
     */
    @Override
    public void onConfigGenerationRemoved(final Object result) {
        ((ConfigQueue) this.secondary).entries.remove(this.primary);
        if (((ConfigQueue) this.secondary).entries.isEmpty()) {
            return;
        }
        Log.e("SettingsChannel", "The queue is not empty after removing config generation " + ((ConfigGeneration) this.primary).number);
    }

    /**
     * Caches one result per required value, using -1 to mean not yet cached. If a higher key is
     * already cached as 0, that 0 is reused. For example, a cache of {5: 0} asked about 3 stores
     * and returns 0 without calling the checker. Otherwise the checker runs while the cache lock
     * is held, which serializes the checks.
     */
    public int getClientAvailability(final Context context, final com.google.android.gms.common.internal.a client) {
        ArgChecks.notNull(context);
        ArgChecks.notNull(client);
        int tmp;
        final int minVersion = client.f();
        final SparseIntArray cache = (SparseIntArray) this.primary;
        synchronized (cache) {
            tmp = cache.get(minVersion, -1);
        }
        if (tmp != -1) {
            return tmp;
        }
        synchronized (cache) {
            // a higher required version already known to be available means this one is too
            tmp = 0;
            int j = 0;
            while (true) {
                // Reaching the end sets -1 to mean no higher key with value 0 was found. Breaking
                // out early leaves 0.
                if (j >= cache.size()) {
                    tmp = -1;
                    break;
                }
                final int key = cache.keyAt(j);
                if (key > minVersion && cache.get(key) == 0) {
                    break;
                }
                ++j;
            }
            if (tmp == -1) {
                tmp = ((AvailabilityChecker) this.secondary).checkAvailability(context, minVersion);
            }
            // The result is stored even when it came from the shortcut, so the next call for this
            // value hits the first lookup.
            cache.put(minVersion, tmp);
            return tmp;
        }
    }

    public void notifyPendingResults(final boolean force, final Status status) {
        Map pendingResults = (Map) this.primary;
        HashMap resultsCopy;
        // A synchronized map must be locked on its wrapper while it is iterated, and copying it
        // iterates. The loops below then run on the copies, outside the locks.
        synchronized (pendingResults) {
            resultsCopy = new HashMap<>(pendingResults);
        }
        Map pendingTasks = (Map) this.secondary;
        HashMap tasksCopy;
        synchronized (pendingTasks) {
            tasksCopy = new HashMap<>(pendingTasks);
        }
        for (Map.Entry entry : (Set<Map.Entry>) resultsCopy.entrySet()) {
            if (!force && !(Boolean) entry.getValue()) {
                continue;
            }
            entry.getKey().getClass();
            RuntimeErrors.unreachable();
            return;
        }
        // Unless force is set, only tasks whose flag is true are failed, each with a
        // StatusException carrying the given status.
        for (Map.Entry entry : (Set<Map.Entry>) tasksCopy.entrySet()) {
            if (!force && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskCompletionHandle) entry.getKey()).trySetException(new StatusException(status));
        }
    }

    /**
     * A failed task is returned unchanged. A result bundle with the google.messenger key makes it
     * send the stored request again through the client, mapped by the identity continuation on the
     * direct executor. Any other result is returned as it is.
     */
    @Override
    public Object then(final PendingTask task) {
        MessengerClient client = (MessengerClient) this.primary;
        Bundle request = (Bundle) this.secondary;
        if (!task.isSuccessful()) {
            return task;
        }
        Bundle bundle = (Bundle) task.getResult();
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return client.send(request).continueWith(TaskExecutors.DIRECT, Continuations.IDENTITY);
        }
        return task;
    }

    /**
     * Removes this instance's completion handle from the owner's pending task map, the map
     * notifyPendingResults fails entries from.
     */
    @Override
    public void onComplete(final PendingTask task) {
        ((Map) ((MultiRoleHandler) this.secondary).secondary).remove(this.primary);
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked throwable escapes without a
     * throws clause. The method never returns, and callers write throw before it only to satisfy
     * flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

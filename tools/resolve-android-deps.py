#!/usr/bin/env python3
"""Dev-time lock generator: resolves an Android dependency graph the way Gradle/AGP would
(Gradle module metadata, android variant, highest version wins, constraints), using only
`mvn` to download metadata. Writes the pinned closure as Maven <dependency> entries
(type aar or jar, each with a *:* exclusion) so the build itself needs no resolution logic.

usage: resolve-android-deps.py roots.txt [android-deps/pom.xml android-test-deps/pom.xml]
roots.txt lines:  main g:a:v | test g:a:v | force g:a:v | forcegroup g v | skip g:a | aar g:a
(aar: the artifact is an AAR although its POM says jar)
"""
import json, os, re, shutil, subprocess, sys, tempfile
import xml.etree.ElementTree as ET
from collections import OrderedDict

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'


def path(g, a, v, ext):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"


_tried = set()


def fetch(items):
    """items: iterable of (g,a,v,ext); downloads the missing ones in one mvn run."""
    todo = [i for i in set(items) if i not in _tried and not os.path.exists(path(*i))]
    if not todo:
        return
    _tried.update(todo)
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>{e}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v, e in todo)
    d = tempfile.mkdtemp(dir=os.path.dirname(os.path.abspath(__file__)), prefix='.fetch-')
    open(f'{d}/pom.xml', 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>p</groupId><artifactId>m</artifactId><version>1</version><dependencies>{deps}'
        '</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', 'dependency:resolve'], cwd=d, stdout=subprocess.DEVNULL,
                   stderr=subprocess.DEVNULL)
    shutil.rmtree(d, ignore_errors=True)


def vkey(v):
    m = re.match(r'^(\d+(?:\.\d+)*)(.*)$', v)
    nums, qual = (m.group(1), m.group(2).lstrip('.-')) if m else ('0', v)
    n = [int(x) for x in nums.split('.')] + [0] * 6
    # a release sorts above any pre-release (alpha/beta/rc/dev) of the same numbers
    q = re.match(r'^([a-zA-Z]*)(\d*)', qual)
    word, num = q.group(1).lower(), int(q.group(2) or 0)
    rank = {'': 9, 'dev': 1, 'alpha': 2, 'beta': 3, 'rc': 4}.get(word, 5)
    return (n[:6], rank, num, qual)


def vmax(a, b):
    if a is None:
        return b
    if b is None:
        return a
    return a if vkey(a) >= vkey(b) else b


def clean_version(v):
    if not v:
        return None
    v = v.strip()
    m = re.match(r'^[\[(]([^,\])]*)', v)  # ranges: take the lower bound
    if m:
        v = m.group(1)
    return v.strip() or None


class Node:
    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        self.redirect = None   # (g,a,v) of available-at
        self.ext = None        # 'aar' | 'jar' | None
        self.deps = []         # (g,a,version)
        self.constraints = []  # (g,a,version)


_nodes = {}
MISSING = set()


def module_deps(lst):
    out = []
    for d in lst or []:
        ver = d.get('version') or {}
        v = clean_version(ver.get('strictly') or ver.get('requires') or ver.get('prefers'))
        if v:
            out.append((d['group'], d['module'], v))
    return out


def score(attrs):
    if attrs.get('org.gradle.category', 'library') != 'library' or 'org.gradle.docstype' in attrs:
        return None
    usage = attrs.get('org.gradle.usage')
    if usage not in ('java-runtime', 'java-api'):
        return None
    plat = attrs.get('org.jetbrains.kotlin.platform.type')
    if plat not in (None, 'androidJvm', 'jvm'):
        return None
    env = attrs.get('org.gradle.jvm.environment')
    bt = attrs.get('com.android.build.api.attributes.BuildTypeAttr')
    if bt not in (None, 'release'):
        return None
    s = 0
    s += 100 if usage == 'java-runtime' else 0
    s += {'androidJvm': 20, 'jvm': 10, None: 15}[plat]
    s += {'android': 5, 'standard-jvm': 2}.get(env, 3)
    s += 1 if bt == 'release' else 0
    return s


def load(g, a, v):
    key = (g, a, v)
    if key in _nodes:
        return _nodes[key]
    n = Node(g, a, v)
    mod = path(g, a, v, 'module')
    if os.path.exists(mod):
        m = json.load(open(mod))
        best = None
        for var in m.get('variants', []):
            s = score(var.get('attributes', {}))
            if s is not None and (best is None or s > best[0]):
                best = (s, var)
        if best is None:  # a BOM (platform): only its constraints count
            for var in m.get('variants', []):
                if var.get('attributes', {}).get('org.gradle.category') in ('platform', 'enforced-platform'):
                    best = (0, {'dependencyConstraints': var.get('dependencyConstraints')})
                    break
        if best is None:  # e.g. kotlin-stdlib-common: metadata only, nothing for a JVM consumer
            print(f'INFO: no JVM/Android variant in {g}:{a}:{v}, skipped', file=sys.stderr)
            var = {}
        else:
            var = best[1]
        if 'available-at' in var:
            at = var['available-at']
            n.redirect = (at['group'], at['module'], at['version'])
        else:
            n.deps = module_deps(var.get('dependencies'))
            n.constraints = module_deps(var.get('dependencyConstraints'))
            for f in var.get('files', []):
                if f['name'].endswith('.aar'):
                    n.ext = 'aar'
                    break
                if f['name'].endswith('.jar'):
                    n.ext = 'jar'
                    break
    else:
        pom = path(g, a, v, 'pom')
        if not os.path.exists(pom):
            MISSING.add(f'{g}:{a}:{v}')
            _nodes[key] = n
            return n
        root = ET.parse(pom).getroot()
        props = {'project.version': v, 'pom.version': v, 'version': v}
        pe = root.find(NS + 'properties')
        if pe is not None:
            for p in pe:
                props[p.tag.replace(NS, '')] = (p.text or '').strip()
        pv = root.find(NS + 'parent/' + NS + 'version')
        if pv is not None:
            props['project.parent.version'] = pv.text.strip()

        def sub(s):
            return re.sub(r'\$\{([^}]+)\}', lambda mm: props.get(mm.group(1), mm.group(0)), s or '')
        pk = root.find(NS + 'packaging')
        packaging = (pk.text.strip() if pk is not None else 'jar')
        n.ext = {'aar': 'aar', 'jar': 'jar', 'bundle': 'jar', 'pom': None}.get(packaging, 'jar')
        for d in root.findall(NS + 'dependencyManagement/' + NS + 'dependencies/' + NS + 'dependency'):
            get = lambda t: sub((d.find(NS + t).text if d.find(NS + t) is not None else ''))
            dv = clean_version(get('version'))
            if get('scope') != 'import' and dv and '${' not in dv:
                n.constraints.append((get('groupId'), get('artifactId'), dv))
        for d in root.findall(NS + 'dependencies/' + NS + 'dependency'):
            get = lambda t: sub((d.find(NS + t).text if d.find(NS + t) is not None else ''))
            if get('scope') in ('test', 'provided', 'system') or get('optional') == 'true':
                continue
            dv = clean_version(get('version'))
            if dv is None or '${' in dv:
                print(f'WARN: {g}:{a}:{v} -> {get("groupId")}:{get("artifactId")} version {dv}',
                      file=sys.stderr)
                continue
            n.deps.append((get('groupId'), get('artifactId'), dv))
    _nodes[key] = n
    return n


def resolve(roots, forced, forcegroup, skip):
    """Fixpoint: select max requested version of every module reachable from roots."""
    sel = None
    while True:
        req = OrderedDict()
        cons = {}
        order = []
        seen = set()
        queue = list(roots)
        for g, a, v in queue:
            req[(g, a)] = vmax(req.get((g, a)), v)
        frontier = list(queue)
        while frontier:
            batch = []
            for g, a, _ in frontier:
                if (g, a) in seen or (g, a) in skip:
                    continue
                seen.add((g, a))
                batch.append((g, a))
            vers = {ga: forced.get(ga) or forcegroup.get(ga[0]) or (sel or {}).get(ga) or req[ga]
                    for ga in batch}
            fetch([(g, a, vers[(g, a)], e) for g, a in batch for e in ('module', 'pom')])
            nxt = []
            for g, a in batch:
                n = load(g, a, vers[(g, a)])
                order.append((g, a))
                targets = []
                if n.redirect:
                    targets.append(n.redirect)
                targets += n.deps
                for c in n.constraints:
                    cons[(c[0], c[1])] = vmax(cons.get((c[0], c[1])), c[2])
                for tg, ta, tv in targets:
                    req[(tg, ta)] = vmax(req.get((tg, ta)), tv)
                    nxt.append((tg, ta, tv))
            frontier = nxt
        new = {}
        for ga in order:
            new[ga] = forced.get(ga) or forcegroup.get(ga[0]) or vmax(req[ga], cons.get(ga))
        if new == sel:
            return order, sel
        sel = new


def main():
    roots = {'main': [], 'test': []}
    forced, forcegroup, skip, aars = {}, {}, set(), set()
    for line in open(sys.argv[1]):
        line = line.split('#')[0].split()
        if not line:
            continue
        kind = line[0]
        if kind in ('main', 'test'):
            roots[kind].append(tuple(line[1].split(':')))
        elif kind == 'force':
            g, a, v = line[1].split(':')
            forced[(g, a)] = v
        elif kind == 'forcegroup':
            forcegroup[line[1]] = line[2]
        elif kind == 'skip':
            skip.add(tuple(line[1].split(':')))
        elif kind == 'aar':
            aars.add(tuple(line[1].split(':')))
    order_all, sel = resolve(roots['main'] + roots['test'], forced, forcegroup, skip)
    order_main, _ = resolve(roots['main'], forced, {**forcegroup}, skip)
    main_set = set(order_main)
    out = {'main': [], 'test': []}
    for ga in order_all:
        v = sel[ga]
        n = load(ga[0], ga[1], v)
        if n.redirect or n.ext is None:
            continue
        out['main' if ga in main_set else 'test'].append((ga[0], ga[1], v, 'aar' if ga in aars else n.ext))
    if MISSING:
        print('MISSING metadata (not served): ' + ' '.join(sorted(MISSING)), file=sys.stderr)
    # verify the files exist
    fetch([x for k in out for x in out[k]])
    lines = {}
    for k in out:
        lines[k] = []
        for g, a, v, e in out[k]:
            if not os.path.exists(path(g, a, v, e)):
                print(f'WARN: missing file {g}:{a}:{v}:{e}', file=sys.stderr)
            lines[k].append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                            f'<version>{v}</version><type>{e}</type><exclusions><exclusion><groupId>*</groupId>'
                            f'<artifactId>*</artifactId></exclusion></exclusions></dependency>')
    # usage: ... roots.txt [main-pom test-pom]: rewrite the block between the GENERATED markers
    for k, pom in zip(('main', 'test'), sys.argv[2:4]):
        text = open(pom).read()
        b, e = '<!-- BEGIN GENERATED', '<!-- END GENERATED -->'
        i, j = text.index(b), text.index(e)
        i = text.index('\n', i) + 1
        text = text[:i] + '\n'.join(lines[k]) + '\n    ' + text[j:]
        open(pom, 'w').write(text)
        print(f'{pom}: {len(lines[k])} dependencies', file=sys.stderr)
    if len(sys.argv) < 3:
        for k in out:
            print(f'<!-- {k} -->')
            print('\n'.join(lines[k]))


if __name__ == '__main__':
    main()
